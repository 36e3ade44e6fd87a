package mba.meet.meetmba.repository.profile

/**
 * Загрузка данных пользователя с ключом [id] из кэша
 * @return пользователь из кэша с ключом [id]
 */
internal suspend fun ProfileRepository.currentUserFromCache(id: Int) = userDAO.getUser(id)
